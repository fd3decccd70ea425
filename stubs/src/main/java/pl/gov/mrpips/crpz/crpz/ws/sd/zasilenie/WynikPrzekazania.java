// Stand-in for the class generated from the CRPZ feed service description: the
// result of handing a feed over, with the values ZasilenieCrpzActionBean switches on.
package pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie;

public enum WynikPrzekazania {
    PRZYJETO,
    BLAD_ARCHIWUM,
    BLAD_PLIKU,
    BLAD_STRUKTURY,
    BLAD_WERSJI,
    BLAD_ZAPISU
}
