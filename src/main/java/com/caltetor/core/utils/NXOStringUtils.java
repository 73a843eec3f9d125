package com.caltetor.core.utils;

import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;

/** Texts the screens show. */
public class NXOStringUtils {
    /** "<place in the checklist>. <item>", or nothing without an item. */
    public static String formatQmsDetailTitle(QMSDetailsEntity detail) {
        if (detail == null) return "";
        return (detail.getOrder() + 1) + ". " + (detail.getQmsItemDescription() != null ? detail.getQmsItemDescription() : "");
    }
}
