// Stand-in for the class generated from the CRPZ feed schema (ZasilenieCRPZ_v1_0.xsd) of the
// central foster-care register; only the members GeneratorCRPZ and ZasilenieCrpzActionBean call.
package pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1;

public enum TypPlacowki {
    INTERWENCYJNY,
    RODZINNY,
    SOCJALIZACYJNY,
    SPECJALISTYCZNO_TERAPEUTYCZNY
}
