package pl.ixranix.pomost.module.klient.form;

public class KlientFormObject {

    /**
     * Copies every listed property from src into dst and returns dst. Values are assigned by
     * reference, so mutable objects such as the klient, konta or date values end up shared between
     * both forms. Any property not listed here keeps its old value in dst, so a new property of
     * the form must be added here to take part in copying or in a reset done through this method.
     */
    public static KlientForm assign(KlientForm dst, KlientForm src) {
	dst.setOsobaRodzina(src.getOsobaRodzina());
        dst.setSource(src.getSource());
        dst.setKlient(src.getKlient());
	dst.setCzyZablokowany(src.getCzyZablokowany());
        dst.setDataUro(src.getDataUro());
        dst.setDataZgonu(src.getDataZgonu());
        dst.setDataZgloszenia(src.getDataZgloszenia());
        dst.setJednakZapisz(src.getJednakZapisz());
        dst.setBezRodzin(src.getBezRodzin());
	dst.setPracownikSzukaj(src.getPracownikSzukaj());
        dst.setIdPracownika(src.getIdPracownika());
        dst.setIdPracownika2(src.getIdPracownika2());
        dst.setDzieciWiek(src.getDzieciWiek());
        dst.setPokazK(src.getPokazK());
        dst.setPokazC(src.getPokazC());
        dst.setPokazW(src.getPokazW());
        dst.setPokazO(src.getPokazO());
        dst.setPokazOp(src.getPokazOp());
        dst.setPokazDb(src.getPokazDb());
        dst.setPokazUMBB(src.getPokazUMBB());
        dst.setCzyUstawicDateWstrzymania(src.getCzyUstawicDateWstrzymania());
        dst.setImieWS(src.getImieWS());
        dst.setNazwiskoWS(src.getNazwiskoWS());
        dst.setPeselWS(src.getPeselWS());
        dst.setUlicaWS(src.getUlicaWS());
        dst.setNrDomuWS(src.getNrDomuWS());
        dst.setNrLokaluWS(src.getNrLokaluWS());
        dst.setKodPocztowyWS(src.getKodPocztowyWS());
        dst.setWynikWS(src.getWynikWS());

        // The employee group is copied alongside the single-employee fields above so that search
        // state stays consistent.
        dst.setGrupaPracownikow(src.getGrupaPracownikow());

        dst.setTypPiecza(src.getTypPiecza());
        dst.setObywatelstwo(src.getObywatelstwo());
		dst.setRodzajBeneficjenta(src.getRodzajBeneficjenta());
        dst.setIdRodziny(src.getIdRodziny());
        dst.setIdOsobaRodzina(src.getIdOsobaRodzina());
		dst.setPrzynaleznoscOd(src.getPrzynaleznoscOd());
        dst.setIdSzablonuDoPrzypisania(src.getIdSzablonuDoPrzypisania());
        dst.setLpNaLiscie(src.getLpNaLiscie());
        dst.setArchiwum(src.getArchiwum());
        dst.setKonta(src.getKonta());
        dst.setHarmonyDoAnulowania(src.getHarmonyDoAnulowania());
        dst.setWprowadzil(src.getWprowadzil());
		dst.setPoziom(src.getPoziom());
        dst.setSortowanie(src.getSortowanie());
        dst.setRejon(src.getRejon());
        dst.setRejonPCPR(src.getRejonPCPR());
        dst.setFilia(src.getFilia());
        dst.setPokazArch(src.getPokazArch());
        dst.setCzyPcpr(src.getCzyPcpr());
        dst.setCzyZastepcza(src.getCzyZastepcza());
        dst.setKodRodzajuRodzinyZastepczej(src.getKodRodzajuRodzinyZastepczej());
		// Date of entry and status fields are copied as they stand, including null.
		dst.setDataWjazduRP(src.getDataWjazduRP());
		dst.setDataStatusUcho(src.getDataStatusUcho());
		dst.setNrStatusUcho(src.getNrStatusUcho());
		dst.setCzyUpdateAdresuDlaCalejRodziny(src.getCzyUpdateAdresuDlaCalejRodziny());
		dst.setIdOpiekuna(src.getIdOpiekuna());
		dst.setIdPodopiecznego(src.getIdPodopiecznego());
        return dst;
    }
}
