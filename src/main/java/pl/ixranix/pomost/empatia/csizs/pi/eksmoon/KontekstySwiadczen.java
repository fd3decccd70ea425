package pl.ixranix.pomost.empatia.csizs.pi.eksmoon;

import pl.gov.telbelia.xsd.csizs.pi.eksmoon.v2.KontekstEKSMOONTyp;

final class KontekstySwiadczen {

    private KontekstySwiadczen() {
    }

    /**
     * Benefit context with the fixed code 6, used in every orzeczenie request.
     */
    public static KontekstEKSMOONTyp kontekst6Typ() {
        return new KontekstEKSMOONTyp().withSwiadczenie(6L);
    }

}
