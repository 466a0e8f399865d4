package model;

/** The values the item screen RadioChainHideActivity (com.weldemex.kuozhi.cuour.kyaopjzfgd) fills in on start. */
public class TextEmptyExtra {
}
