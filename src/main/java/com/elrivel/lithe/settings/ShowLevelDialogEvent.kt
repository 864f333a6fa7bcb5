/*
 * Class with no fields or methods; its instances carry no data beyond their type.
 */
package com.elrivel.lithe.settings

class ShowLevelDialogEvent {
}
