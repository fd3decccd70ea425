package pl.ixranix.pomost.module.naleznosci.form;

public class NaleznosciFormObject {

    /**
     * Shallow field-by-field copy from source to target. Maps and entity objects are shared by
     * reference, so a later change through either form shows in both. A new form field must be
     * added here, or a reset leaves its old value in place.
     */
    public static NaleznosciForm assign(NaleznosciForm target, NaleznosciForm source) {
        target.setNaleznosc(source.getNaleznosc());
        target.setDataRejestracji(source.getDataRejestracji());
        target.setDataOd(source.getDataOd());
        target.setDataDo(source.getDataDo());
        target.setKwotaOdsetekNaleznosc(source.getKwotaOdsetekNaleznosc());
        target.setIdSwiadczenia(source.getIdSwiadczenia());
        target.setKwotaZadluzenia(source.getKwotaZadluzenia());
        target.setIdPobyt(source.getIdPobyt());
        target.setIdUslugi(source.getIdUslugi());
        target.setIdPozyka(source.getIdPozyka());
        target.setIdPosilki(source.getIdPosilki());
        target.setIdDecyzji(source.getIdDecyzji());
        target.setIdPiecza(source.getIdPiecza());
        target.setMode(source.getMode());
        target.setCzyWindykacja(source.getCzyWindykacja());
        target.setDataWindykacji(source.getDataWindykacji());
        target.setNumer(source.getNumer());
        target.setDataDoreczenia(source.getDataDoreczenia());
        target.setKwotaObciazenia(source.getKwotaObciazenia());
        target.setKwotaObciazeniaWlasna(source.getKwotaObciazeniaWlasna());
        target.setKwotaOdsetek(source.getKwotaOdsetek());
        target.setKwotaObciazeniaPozycja(source.getKwotaObciazeniaPozycja());
        target.setKwotaObciazeniaPozycjaWlasna(source.getKwotaObciazeniaPozycjaWlasna());
        target.setKwotaOdsetekPozycja(source.getKwotaOdsetekPozycja());
        // Both maps are passed by reference, so entries added after the copy are visible to the
        // source too.
        target.setHarmonogramyMap(source.getHarmonogramyMap());
        target.setPozycjeNaleznosciMap(source.getPozycjeNaleznosciMap());
        target.setPlanowanaDataRealizacji(source.getPlanowanaDataRealizacji());
        target.setFaktycznaDataRealizacji(source.getFaktycznaDataRealizacji());
        target.setKwotaObciazeniaWKasie(source.getKwotaObciazeniaWKasie());
        target.setKwotaObciazeniaWlasneWKasie(source.getKwotaObciazeniaWlasneWKasie());
        target.setKwotaOdsetekWKasie(source.getKwotaOdsetekWKasie());
        target.setPlanowanaDataRealizacjiZ(source.getPlanowanaDataRealizacjiZ());
        target.setFaktycznaDataRealizacjiZ(source.getFaktycznaDataRealizacjiZ());
        target.setKwotaObciazeniaWKasieZ(source.getKwotaObciazeniaWKasieZ());
        target.setKwotaObciazeniaWlasneWKasieZ(source.getKwotaObciazeniaWlasneWKasieZ());
        target.setKwotaOdsetekWKasieZ(source.getKwotaOdsetekWKasieZ());
        target.setNaleznosciWKasieNowe(source.getNaleznosciWKasieNowe());
        return target;
    }
}
