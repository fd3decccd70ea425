package pl.ixranix.pomost.module.klient.form;

public class KontoFormObject {

    /**
     * Copies account, bank and owner references from src into trg and returns trg; nothing is
     * cloned.
     */
    public static KontoForm assign(KontoForm trg, KontoForm src) {
        trg.setBank(src.getBank());
        trg.setIdPodmiotOsoba(src.getIdPodmiotOsoba());
        trg.setIdPodmiot(src.getIdPodmiot());
        trg.setIdOsoba(src.getIdOsoba());
        trg.setNrKonta(src.getNrKonta());
        trg.setUwagi(src.getUwagi());
        trg.setKlient(src.getKlient());
        trg.setPodmiot(src.getPodmiot());
        trg.setPodmiotOsoba(src.getPodmiotOsoba());
        return trg;
    }
}
