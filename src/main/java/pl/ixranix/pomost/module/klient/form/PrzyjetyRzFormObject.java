package pl.ixranix.pomost.module.klient.form;

public class PrzyjetyRzFormObject {

    /**
     * Copies every listed property from src into trg and returns trg. The fields fall into the
     * admitted person's own data, then the mother's data (M suffix or lowercase m ending), then
     * the father's data (O suffix or lowercase o ending), each with its own address block, so a
     * field added to one parent should normally be added to the other as well. Boolean flags about
     * the parents are read through is-getters.
     */
    public static PrzyjetyRzForm assign(PrzyjetyRzForm trg, PrzyjetyRzForm src) {
        trg.setSource(src.getSource());
        trg.setOsoba(src.getOsoba());
        trg.setImie(src.getImie());
        trg.setImie2(src.getImie2());
        trg.setNazwisko(src.getNazwisko());
        trg.setPesel(src.getPesel());
        trg.setPlec(src.getPlec());
        trg.setDataUr(src.getDataUr());
        trg.setKodRoliWRodzine(src.getKodRoliWRodzine());
        trg.setKodStanuCywilnego(src.getKodStanuCywilnego());
        trg.setKodRoliWRodzineOk(src.getKodRoliWRodzineOk());
        trg.setKodPocztowy(src.getKodPocztowy());
        trg.setWojewodztwo(src.getWojewodztwo());
        trg.setGmina(src.getGmina());
        trg.setMiejscowosc(src.getMiejscowosc());
        trg.setPoczta(src.getPoczta());
        trg.setUlica(src.getUlica());
        trg.setNrDomu(src.getNrDomu());
        trg.setNrLokalu(src.getNrLokalu());
        trg.setTelefon(src.getTelefon());
        trg.setCzyBezdomny(src.getCzyBezdomny());
        trg.setRejon(src.getRejon());
        trg.setKodPokrewienstwaRz(src.getKodPokrewienstwaRz());
        trg.setKodStanuZdrowia(src.getKodStanuZdrowia());
        trg.setPeselm(src.getPeselm());
        trg.setNazwiskom(src.getNazwiskom());
        trg.setImiem(src.getImiem());
        trg.setKodWlRodzM(src.getKodWlRodzM());
        trg.setDataUrM(src.getDataUrM());
        trg.setPlecM(src.getPlecM());
        trg.setPeselo(src.getPeselo());
        trg.setNazwiskoo(src.getNazwiskoo());
        trg.setKodWlRodzO(src.getKodWlRodzO());
        trg.setDataUrO(src.getDataUrO());
        trg.setPlecO(src.getPlecO());
        trg.setImieo(src.getImieo());
        trg.setIdOsoba(src.getIdOsoba());
        trg.setWojewodztwoO(src.getWojewodztwoO());
        trg.setGminaO(src.getGminaO());
        trg.setKodPocztowyO(src.getKodPocztowyO());
        trg.setMiejscowoscO(src.getMiejscowoscO());
        trg.setPocztaO(src.getPocztaO());
        trg.setUlicaO(src.getUlicaO());
        trg.setNrDomuO(src.getNrDomuO());
        trg.setNrLokaluO(src.getNrLokaluO());
        trg.setTelefonO(src.getTelefonO());
        trg.setWojewodztwoM(src.getWojewodztwoM());
        trg.setGminaM(src.getGminaM());
        trg.setKodPocztowyM(src.getKodPocztowyM());
        trg.setMiejscowoscM(src.getMiejscowoscM());
        trg.setPocztaM(src.getPocztaM());
        trg.setUlicaM(src.getUlicaM());
        trg.setNrDomuM(src.getNrDomuM());
        trg.setNrLokaluM(src.getNrLokaluM());
        trg.setTelefonM(src.getTelefonM());
        trg.setIdPrzyjmowanego(src.getIdPrzyjmowanego());
        // These three flags are primitive-style boolean reads, so they are always copied, never
        // left as they were in trg.
        trg.setOjciecZyje(src.isOjciecZyje());
        trg.setOjciecZnany(src.isOjciecZnany());
        trg.setMatkaZyje(src.isMatkaZyje());
		trg.setTypMiejscowosci(src.getTypMiejscowosci());
		trg.setStatusWPoprzedniejRodzinie(src.getStatusWPoprzedniejRodzinie());
		trg.setIdRodziny(src.getIdRodziny());
        return trg;
    }
}
