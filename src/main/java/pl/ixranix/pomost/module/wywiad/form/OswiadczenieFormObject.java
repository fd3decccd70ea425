package pl.ixranix.pomost.module.wywiad.form;

public class OswiadczenieFormObject {

    /**
     * Copies three values onto target and returns it; other target fields stay unchanged.
     */
    public static OswiadczenieForm assign(OswiadczenieForm target, OswiadczenieForm source) {
        target.setOswiadczenie(source.getOswiadczenie());
        target.setDataZlozenia(source.getDataZlozenia());
        target.setIdWywiadu(source.getIdWywiadu());
        return target;
    }
}
