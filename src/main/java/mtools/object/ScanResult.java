/*
 * A plain mutable holder for one code. CodeCreator fills it with the five-argument constructor,
 * then sets the database id after the insert, and names the stored picture from its date.
 */
package mtools.object;

import android.graphics.Bitmap;

import com.google.zxing.client.result.ParsedResultType;

import java.util.Date;

/**
 * One row of the history table: a scanned or created code with its picture, parsed type, action
 * ("Scan" or "Create") and barcode format. Every constructor stamps the current date.
 */
public class ScanResult {
    /**
     * Stays 0 until the database insert returns the row id.
     */
    private int id;
    private Bitmap image;
    private String code;
    private String format;
    /**
     * CommonMethod stores this type by ordinal, so the enum order matters to saved rows.
     */
    private ParsedResultType type;
    private String action;
    /**
     * Set when the object is built; CommonMethod.getNameOfImage turns it into "code_" plus its
     * milliseconds, e.g. 1000 gives "code_1000.png".
     */
    private Date date = new Date();

    /**
     * Leaves every field empty except the date.
     */
    public ScanResult() {
    }

    public ScanResult(String code, Bitmap image) {
        this.code = code;
        this.image = image;
    }

    /**
     * Reuses the two-argument constructor for code and picture, then sets the rest.
     */
    public ScanResult(String code, Bitmap image, ParsedResultType type, String action, String format) {
        this(code, image);
        this.type = type;
        this.action = action;
        this.format = format;
    }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public Bitmap getImage() { return image; }
    public void setImage(Bitmap image) { this.image = image; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getFormat() { return format; }
    public void setFormat(String format) { this.format = format; }
    public ParsedResultType getType() { return type; }
    public void setType(ParsedResultType type) { this.type = type; }
    public String getAction() { return action; }
    public void setAction(String action) { this.action = action; }
    public Date getDate() { return date; }
    public void setDate(Date date) { this.date = date; }
}
