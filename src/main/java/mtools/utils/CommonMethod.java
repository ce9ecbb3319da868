package mtools.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.google.zxing.client.result.ParsedResultType;

import java.util.Date;

/**
 * Helpers shared by the history table and its screens.
 */
public final class CommonMethod {
    private CommonMethod() {
    }

    /** The file name a code's picture is stored under in the external cache directory. */
    public static String getNameOfImage(Date date) {
        return "code_" + date.getTime() + ".png";
    }

    /** The index of a ParsedResultType name, read back as ParsedResultType.values()[index]. */
    public static int getIndexOfType(String parsedResultTypeName) {
        return ParsedResultType.valueOf(parsedResultTypeName).ordinal();
    }

    public static void copyResultToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", text));
    }
}
