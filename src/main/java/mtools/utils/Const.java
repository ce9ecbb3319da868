/*
 * Shared constants: label strings for actions on scan results, scan and create mode names, a
 * rescan marker, the folder name for saved QR images, plus one mutable static slot for a scan
 * result.
 */
package mtools.utils;

import mtools.object.ScanResult;

public final class Const {
    public static final String ACTION_CONNECT_WIFI = "Connect";
    public static final String ACTION_CALL = "Call";
    public static final String ACTION_OPEN_URL = "Open URL";
    public static final String ACTION_SEARCH_BARCODE = "Search";
    public static final String ACTION_SEND_SMS = "Send";
    public static final String ACTION_OPEN_GEO = "Open";
    public static final String ACTION_ADD_CONTACT = "Add";
    public static final String ACTION_COPY = "Copy text";
    public static final String ACTION_SEND_EMAIL = "Send Email";
    public static final String ACTION_DOWNLOAD = "Download";
    public static final String SCAN = "Scan";
    public static final String CREATE = "Create";
	public static final String FOLDER_NAME_SAVE_QR = "QR_image";
    public static final String RESCAN = "RESCAN";
    /**
     * Mutable global, not final; starts null, so readers must check before use.
     */
    public static ScanResult SCAN_RESULT = null;
}
