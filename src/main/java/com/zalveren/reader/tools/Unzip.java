package com.zalveren.reader.tools;

import java.io.File;
import java.io.IOException;

public class Unzip {

    private Unzip() {
    }

    /**
     * Extracts every entry of zipFile into folder, creating it when missing.
     */
    public static void unZip(File zipFile, File folder) throws IOException {
        UnzipUtils.INSTANCE.unzip(zipFile, folder);
    }
}
