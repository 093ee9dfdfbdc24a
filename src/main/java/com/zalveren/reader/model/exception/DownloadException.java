package com.zalveren.reader.model.exception;

/**
 * A failed magazine download and why: the user cancelled it, or anything else went wrong.
 */
public class DownloadException extends Exception {

    public enum Type {
        KONO_ERROR,
        CANCELED
    }

    public final Type type;

    public DownloadException(Type type) {
        super(type.name());
        this.type = type;
    }
}
