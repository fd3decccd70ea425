package pl.ixranix.pomost.module.wydruki.form;

public class WydrukiPdfFormObject {

    /**
     * Copies the ten listed properties from object onto result and returns result. Any other
     * property of result keeps its value.
     */
    public static WydrukiPdfForm assign(WydrukiPdfForm result, WydrukiPdfForm object) {
        result.setIdPracownika(object.getIdPracownika());
        result.setRejon(object.getRejon());
        result.setTelefon(object.getTelefon());
        result.setWydrukNazwa(object.getWydrukNazwa());
        result.setAdresatPrawy(object.getAdresatPrawy());
        result.setFax(object.getFax());
        result.setDataOd(object.getDataOd());
        result.setDataDo(object.getDataDo());
        result.setRok(object.getRok());
        result.setwSprawie(object.getwSprawie());
        return result;
    }
}
