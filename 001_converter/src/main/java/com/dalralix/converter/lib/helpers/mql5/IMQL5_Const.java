package com.dalralix.converter.lib.helpers.mql5;

/**
 * Constants side of the IMQL5_* interface family; the values are those of IMql5Const.
 */
public interface IMQL5_Const extends IMql5Const {
}
