package com.ralrimex.form.ui.signature;

/** The signature screen's clear and done buttons. */
public interface SignatureActivityListener {
    void onSignatureClear();

    void onSignatureDone();
}
