package pl.ixranix.pomost.module.klient.form;

public class RodzinaFormObject {

    /**
     * Copies the family member's personal data, the foster-family fields and the family reference
     * from src into trg and returns trg. Objects such as the rodzina are shared by reference, so
     * changes through one form show in the other.
     */
    public static RodzinaForm assign(RodzinaForm trg, RodzinaForm src) {
        trg.setImie(src.getImie());
        trg.setNazwisko(src.getNazwisko());
        trg.setPesel(src.getPesel());
        trg.setDataUr(src.getDataUr());
        trg.setKodPokrewienstwa(src.getKodPokrewienstwa());
        trg.setRolaRodzinie(src.getRolaRodzinie());
        trg.setCywilny(src.getCywilny());
        trg.setPlec(src.getPlec());
        trg.setRodzajBeneficjenta(src.getRodzajBeneficjenta());
        trg.setIdKlienta(src.getIdKlienta());
        trg.setTypMiejscowosci(src.getTypMiejscowosci());
        trg.setZastepcza(src.getZastepcza());
        trg.setCzyPcpr(src.getCzyPcpr());
        trg.setCzyZastepcza(src.getCzyZastepcza());
        trg.setKodRodzajuRodzinyZastepczej(src.getKodRodzajuRodzinyZastepczej());
        trg.setWiecejDzieci(src.getWiecejDzieci());
        trg.setImieR(src.getImieR());
        trg.setNazwiskoR(src.getNazwiskoR());
        trg.setKodStanuCywR(src.getKodStanuCywR());
        trg.setPeselR(src.getPeselR());
        trg.setDataUroR(src.getDataUroR());
        trg.setPlecR(src.getPlecR());
        trg.setTypR(src.getTypR());
        trg.setWspierajacaDataUstanowienia(src.getWspierajacaDataUstanowienia());
        trg.setWspierajacaDataRozwiazania(src.getWspierajacaDataRozwiazania());
        trg.setWspierajacaTyp(src.getWspierajacaTyp());
        trg.setIdOsobaRodzina(src.getIdOsobaRodzina());
        trg.setPrzynaleznoscOd(src.getPrzynaleznoscOd());
        trg.setIdSzablonuDoPrzypisania(src.getIdSzablonuDoPrzypisania()); 
        trg.setRodzina(src.getRodzina());
        return trg;
    }
}
