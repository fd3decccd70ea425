package pl.ixranix.pomost.module.umowa.form;

public class KontraktDzialaniaFormObject {

    /**
     * Copies every field from source into target and returns target. Values are assigned by
     * reference, so both forms share the same objects afterwards.
     */
    public static KontraktDzialaniaForm assign(KontraktDzialaniaForm target, KontraktDzialaniaForm source) {
        target.setKontraktDzialania(source.getKontraktDzialania());
        target.setIdPracownika(source.getIdPracownika());
        target.setIdOsoby(source.getIdOsoby());
        target.setCzyPlan(source.getCzyPlan());
        target.setCzyEditTemp(source.getCzyEditTemp());
        return target;
    }

}
