package com.elrivel.lithe.settings

/** Something whose properties a channel can read. */
interface PropertyAccess
