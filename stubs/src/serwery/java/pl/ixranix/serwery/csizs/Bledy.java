package pl.ixranix.serwery.csizs;

import pl.gov.telbelia.xsd.csizs.pi.v2.KontekstWywolaniaTyp;

/**
 * Stand-in for the CSiZS server's checks of a request that every query service makes: the calling unit and its
 * social-security area must be named. A failed check ends the call with a SOAP fault that carries its reason.
 */
final class Bledy {

    private Bledy() {
    }

    static void wymagajKontekstu(KontekstWywolaniaTyp kontekst) {
        if (kontekst == null || kontekst.getJednostkaTerenowaKod() == null || kontekst.getJednostkaTerenowaKod().trim().isEmpty()) {
            throw new IllegalArgumentException("Brak kontekstu wywołania: nie podano kodu jednostki terenowej");
        }
        if (kontekst.getObszarZSkod() <= 0) {
            throw new IllegalArgumentException("Brak kontekstu wywołania: nie podano obszaru zabezpieczenia społecznego");
        }
    }

    static void wymagaj(boolean warunek, String opis) {
        if (!warunek) {
            throw new IllegalArgumentException(opis);
        }
    }
}
