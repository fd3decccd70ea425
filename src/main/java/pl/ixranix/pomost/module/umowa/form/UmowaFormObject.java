package pl.ixranix.pomost.module.umowa.form;

public class UmowaFormObject {

    /**
     * Overwrites each listed field of target with the value from source and returns target.
     * Collection and entity fields such as members, the list of actions and the contract are
     * shared with source, not copied.
     */
    public static UmowaForm assign(UmowaForm target, UmowaForm source) {
        target.setIdOsob(source.getIdOsob());
        target.setIloscOcen(source.getIloscOcen());
        target.setUmowa(source.getUmowa());
        target.setDataUmowy(source.getDataUmowy());
        target.setIdPracownika(source.getIdPracownika());
        target.setDataOcenyKontraktu(source.getDataOcenyKontraktu());
        target.setDataOcenyKontraktu2(source.getDataOcenyKontraktu2());
        target.setDataRealizacji(source.getDataRealizacji());
        target.setDataRealizacji2(source.getDataRealizacji2());
        target.setKwotaPozyczki(source.getKwotaPozyczki());
        target.setRodzajUmowy(source.getRodzajUmowy());
        target.setCzyPlan(source.getCzyPlan());
        target.setIdDzialania(source.getIdDzialania());
        target.setIdSzablonuPisma(source.getIdSzablonuPisma());
        // The members list is assigned by reference, so changing it through one form is visible
        // through the other.
        target.setCzlonkowie(source.getCzlonkowie());
        target.setListaDzialan(source.getListaDzialan());
        target.setOcena(source.getOcena());
        target.setIdOceny(source.getIdOceny());
        target.setDataOceny(source.getDataOceny());
        return target;
    }

}
