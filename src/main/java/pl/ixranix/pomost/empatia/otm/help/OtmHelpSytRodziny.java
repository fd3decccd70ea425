package pl.ixranix.pomost.empatia.otm.help;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.wspolne.TakNie;

/**
 * Builds the family-situation, current-situation and Cz7 sections of the interview document from
 * an interview record. A field whose source value is null is usually left unset rather than set to
 * null.
 */
public class OtmHelpSytRodziny {

    /**
     * Environment functioning and support possibility are copied only when not null. Relatives and
     * violence are always filled in, even when every source value is null.
     */
    public static Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny createSytRodzinyCz1Cz2 (pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sr = new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny();
        String funkcjonowaniewsrodowisku = aktSzWywiad.getFunkcjonowanieRodzina();
        if (aktSzWywiad.getFunkcjonowanieRodzina() != null)
            sr.setSrodowisko(funkcjonowaniewsrodowisku);

        String mozliwoscwsparcia1 = aktSzWywiad.getMozliwoscWsparcia();
        if (aktSzWywiad.getMozliwoscWsparcia() != null)
            sr.setWsparcieSrodowiska(mozliwoscwsparcia1);

        String funkcjonowaniewsrodowisku1 = aktSzWywiad.getFunkcjonowanieRodzina();
        if (aktSzWywiad.getFunkcjonowanieRodzina() != null)
            sr.setSrodowisko(funkcjonowaniewsrodowisku1);

        sr.setKrewni(createKrewniCz1Cz2(aktSzWywiad));
        sr.setPrzemoc(createPrzemocCz1Cz2(aktSzWywiad));

        return sr;
    }

    /**
     * Resulting values: CzyPrzemoc is T only when the source value equals 1, and N for null or any
     * other number. NiebieskaKarta is T only when a linked record exists with an id greater than
     * 0. PodjeteDzialania always ends as null because of the later assignment. PrzeciwKomu and
     * Sprawca end up as the source values, null included.
     */
    private static Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc createPrzemocCz1Cz2(pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc p = new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc();
        // Checking for null first avoids a NullPointerException when the boxed value is unboxed to
        // compare with 1.
        if (aktSzWywiad.getCzyPrzemoc() != null && aktSzWywiad.getCzyPrzemoc() == 1)
            p.setCzyPrzemoc(TakNie.T);
        else p.setCzyPrzemoc(TakNie.N);
        p.setEfekty(aktSzWywiad.getEfektDzialanPrzemoc());
        // A linked record whose id is null or 0 still gives N.
        if (aktSzWywiad.getWywiadNiebieska() != null && aktSzWywiad.getWywiadNiebieska().getIdNiebieskiej() != null && aktSzWywiad.getWywiadNiebieska().getIdNiebieskiej() > 0)
            p.setNiebieskaKarta(TakNie.T);
        else p.setNiebieskaKarta(TakNie.N);

        if (aktSzWywiad.getCzyPrzemoc() != null && aktSzWywiad.getCzyPrzemoc() == 1)
            p.setCzyPrzemoc(TakNie.T);
        else p.setCzyPrzemoc(TakNie.N);

        String przeciwkokomu = aktSzWywiad.getPrzeciwKomuPrzemoc();
        if (aktSzWywiad.getPrzeciwKomuPrzemoc() != null)
            p.setPrzeciwKomu(przeciwkokomu);

        String ktojestsprawca = aktSzWywiad.getKtoSprawcaPrzemoc();
        if (aktSzWywiad.getKtoSprawcaPrzemoc() != null)
            p.setSprawca(ktojestsprawca);

        String jakiedzialania = aktSzWywiad.getJakieDzialaniaPrzemoc();
        if (aktSzWywiad.getJakieDzialaniaPrzemoc() != null)
            p.setPodjeteDzialania(jakiedzialania);

        String efektpodjetychdzialan = aktSzWywiad.getEfektDzialanPrzemoc();
        if (aktSzWywiad.getEfektDzialanPrzemoc() != null)
            p.setEfekty(efektpodjetychdzialan);

        // This overrides the value set above, so the output never carries the source's actions
        // text.
        p.setPodjeteDzialania(null);

        // These plain assignments run last and can write null, whatever the guarded assignments
        // above did.
        p.setPrzeciwKomu(aktSzWywiad.getPrzeciwKomuPrzemoc());
        p.setSprawca(aktSzWywiad.getKtoSprawcaPrzemoc());

        return p;
    }

    /**
     * Each contact field stays unset when its source is null, so an empty Krewni object is
     * returned when nothing is known.
     */
    private static Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni createKrewniCz1Cz2(pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni k = new Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni();
        String zkim = aktSzWywiad.getZkimKontakt();
        if (aktSzWywiad.getZkimKontakt() != null)
            k.setZKim(zkim);

        String jakczesto = aktSzWywiad.getJakCzestoKontakt();
        if (aktSzWywiad.getJakCzestoKontakt() != null)
            k.setCzestotliwosc(jakczesto);

        String dlaczegnie = aktSzWywiad.getDlaczegoNieKontakt();
        if (aktSzWywiad.getDlaczegoNieKontakt() != null)
            k.setPrzyczynyBrakuKontaktu(dlaczegnie);

        return k;
    }

    /**
     * Same mapping as createSytRodzinyCz1Cz2, built on the fully qualified v4 types.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny createSytRodzinyCz1Cz2v4 (pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny sr = new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny();
        String funkcjonowaniewsrodowisku = aktSzWywiad.getFunkcjonowanieRodzina();
        if (aktSzWywiad.getFunkcjonowanieRodzina() != null)
            sr.setSrodowisko(funkcjonowaniewsrodowisku);

        String mozliwoscwsparcia1 = aktSzWywiad.getMozliwoscWsparcia();
        if (aktSzWywiad.getMozliwoscWsparcia() != null)
            sr.setWsparcieSrodowiska(mozliwoscwsparcia1);

        String funkcjonowaniewsrodowisku1 = aktSzWywiad.getFunkcjonowanieRodzina();
        if (aktSzWywiad.getFunkcjonowanieRodzina() != null)
            sr.setSrodowisko(funkcjonowaniewsrodowisku1);

        sr.setKrewni(createKrewniCz1Cz2v4(aktSzWywiad));
        sr.setPrzemoc(createPrzemocCz1Cz2v4(aktSzWywiad));

        return sr;
    }

    /**
     * Same rules as createPrzemocCz1Cz2: CzyPrzemoc is T only for 1, the Niebieska id must be
     * above 0, and PodjeteDzialania always ends null.
     */
    private static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc createPrzemocCz1Cz2v4(pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc p = new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Przemoc();
        if (aktSzWywiad.getCzyPrzemoc() != null && aktSzWywiad.getCzyPrzemoc() == 1)
            p.setCzyPrzemoc(TakNie.T);
        else p.setCzyPrzemoc(TakNie.N);
        p.setEfekty(aktSzWywiad.getEfektDzialanPrzemoc());
        if (aktSzWywiad.getWywiadNiebieska() != null && aktSzWywiad.getWywiadNiebieska().getIdNiebieskiej() != null && aktSzWywiad.getWywiadNiebieska().getIdNiebieskiej() > 0)
            p.setNiebieskaKarta(TakNie.T);
        else p.setNiebieskaKarta(TakNie.N);

        if (aktSzWywiad.getCzyPrzemoc() != null && aktSzWywiad.getCzyPrzemoc() == 1)
            p.setCzyPrzemoc(TakNie.T);
        else p.setCzyPrzemoc(TakNie.N);

        String przeciwkokomu = aktSzWywiad.getPrzeciwKomuPrzemoc();
        if (aktSzWywiad.getPrzeciwKomuPrzemoc() != null)
            p.setPrzeciwKomu(przeciwkokomu);

        String ktojestsprawca = aktSzWywiad.getKtoSprawcaPrzemoc();
        if (aktSzWywiad.getKtoSprawcaPrzemoc() != null)
            p.setSprawca(ktojestsprawca);

        String jakiedzialania = aktSzWywiad.getJakieDzialaniaPrzemoc();
        if (aktSzWywiad.getJakieDzialaniaPrzemoc() != null)
            p.setPodjeteDzialania(jakiedzialania);

        String efektpodjetychdzialan = aktSzWywiad.getEfektDzialanPrzemoc();
        if (aktSzWywiad.getEfektDzialanPrzemoc() != null)
            p.setEfekty(efektpodjetychdzialan);

        // This overrides the guarded assignment above, so the output never carries the source's
        // actions text.
        p.setPodjeteDzialania(null);

        // These run last and can write null over the guarded assignments above.
        p.setPrzeciwKomu(aktSzWywiad.getPrzeciwKomuPrzemoc());
        p.setSprawca(aktSzWywiad.getKtoSprawcaPrzemoc());

        return p;
    }

    /**
     * Each contact field stays unset when its source is null.
     */
    private static pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni  createKrewniCz1Cz2v4(pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni k = new pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument.TrescDokumentu.Wywiad.SytuacjaRodziny.Krewni();
        String zkim = aktSzWywiad.getZkimKontakt();
        if (aktSzWywiad.getZkimKontakt() != null)
            k.setZKim(zkim);

        String jakczesto = aktSzWywiad.getJakCzestoKontakt();
        if (aktSzWywiad.getJakCzestoKontakt() != null)
            k.setCzestotliwosc(jakczesto);

        String dlaczegnie = aktSzWywiad.getDlaczegoNieKontakt();
        if (aktSzWywiad.getDlaczegoNieKontakt() != null)
            k.setPrzyczynyBrakuKontaktu(dlaczegnie);

        return k;
    }

    /**
     * Inne is always an empty string, and the other four fields are copied as they are, null
     * included.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji createAktualizacjaCz34 (pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji sr = new pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji();
        sr.setInne("");
        //Mieszkaniowa
        sr.setMieszkaniowa(aktSzWywiad.getAktualMieszkaniowa());
        //Rodzinna
        sr.setRodzinna(aktSzWywiad.getAktualRodzinna());
        //Zawodowa
        sr.setZawodowa(aktSzWywiad.getAktualZawodowa());
        //Zdrowotna
        sr.setZdrowotna(aktSzWywiad.getAktualZdrowotna());

        return sr;
    }

    /**
     * Majatkowa is always an empty string, and the other four come from the same fields as the
     * Cz3/4 update.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Sytuacja createCz7v4 (pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Sytuacja sr = new pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Sytuacja();
        //Majatowa
        sr.setMajatkowa("");
        //Mieszkaniowa
        sr.setMieszkaniowa(aktSzWywiad.getAktualMieszkaniowa());
        //Rodzinna
        sr.setRodzinna(aktSzWywiad.getAktualRodzinna());
        //Zawodowa
        sr.setZawodowa(aktSzWywiad.getAktualZawodowa());
        //Zdrowotna
        sr.setZdrowotna(aktSzWywiad.getAktualZdrowotna());

        return sr;

    }

    /**
     * The output is identical to createAktualizacjaCz34.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji createAktualizacjaCz34v4 (pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji sr = new pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.AktualizacjaSytuacji();
        sr.setInne("");
        //Mieszkaniowa
        sr.setMieszkaniowa(aktSzWywiad.getAktualMieszkaniowa());
        //Rodzinna
        sr.setRodzinna(aktSzWywiad.getAktualRodzinna());
        //Zawodowa
        sr.setZawodowa(aktSzWywiad.getAktualZawodowa());
        //Zdrowotna
        sr.setZdrowotna(aktSzWywiad.getAktualZdrowotna());

        return sr;
    }

    /**
     * The output is identical to createCz7v4.
     */
    public static pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Sytuacja createCz7 (pl.ixranix.pomost.orm.Wywiad aktSzWywiad) {
        pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Sytuacja sr = new pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Sytuacja();
        //Majatowa
        sr.setMajatkowa("");
        //Mieszkaniowa
        sr.setMieszkaniowa(aktSzWywiad.getAktualMieszkaniowa());
        //Rodzinna
        sr.setRodzinna(aktSzWywiad.getAktualRodzinna());
        //Zawodowa
        sr.setZawodowa(aktSzWywiad.getAktualZawodowa());
        //Zdrowotna
        sr.setZdrowotna(aktSzWywiad.getAktualZdrowotna());

        return sr;
    }

}
