/*
 * Lists the content kinds for QR codes, plus BARCODE and ERR.
 */
package mtools.`object`.model

enum class QRType {

    TEXT,
    URL,
    CONTACT,
    EMAIL,
    SMS,
    PHONE,
    WIFI,
    GEO,
    FACEBOOK,
    INSTAGRAM,
    WHATSAPP,
    BARCODE,
    ERR

}
