package com.elrivel.lithe.settings

public interface Producer<in T> : SendChannel<T>{

}
