package pl.ixranix.pomost.empatia.otm.help;

import java.util.List;

import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.Dokument;
import pl.gov.telbelia.empatia.v4.wywiad.cz1i2.ObjectFactory;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Builds the "Potrzeby" section for each part of the wywiad document. Every builder puts exactly
 * one Potrzeba entry in it, and that entry's opis is the whole Wywiad.getPotrzeby() text.
 */
public class OtmHelpPotrzeby {

  /**
   * Returns a new Potrzeby with one entry. The needs text is passed through unchanged, with no
   * null or blank check, so whatever getPotrzeby returns becomes the opis.
   */
  public static Dokument.TrescDokumentu.Wywiad.Potrzeby createCz1Cz2(Wywiad aktSzWywiad, ObjectFactory of) {
    Dokument.TrescDokumentu.Wywiad.Potrzeby p = new Dokument.TrescDokumentu.Wywiad.Potrzeby();
    // Entries reach p only through the list returned by getPotrzeba, and that is the list the
    // returned object holds.
    List<Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> lp = p.getPotrzeba();

    String potrzeby = aktSzWywiad.getPotrzeby();

    Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba p1 = new Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba();
    p1.setOpis(potrzeby);
    // Rodzaj is always an empty string in the part builders. Only create() fills it, from
    // getPlanPomocy.
    p1.setRodzaj("");
    lp.add(p1);

    return p;
  }

  /**
   * Builds the same single-entry shape for the cz3i4 schema classes. Each package has its own
   * distinct types, so each part needs its own builder.
   */
  public static pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby createCz3Cz4(Wywiad aktSzWywiad) {
    pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby p = new pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby();
    List<pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> lp = p.getPotrzeba();

    String potrzeby = aktSzWywiad.getPotrzeby();

    pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba p1 = new pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba();
    p1.setOpis(potrzeby);
    p1.setRodzaj("");
    lp.add(p1);

    return p;
  }

  /**
   * Builds the same single-entry shape for the cz6 schema classes.
   */
  public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby createCz6(Wywiad aktSzWywiad) {
    pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby p = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby();
    List<pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> lp = p.getPotrzeba();

    String potrzeby = aktSzWywiad.getPotrzeby();

    pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba p1 = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba();
    p1.setOpis(potrzeby);
    p1.setRodzaj("");
    lp.add(p1);

    return p;
  }

  /**
   * Builds the same single-entry shape for the cz7 schema classes.
   */
  public static pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby createCz7(Wywiad aktSzWywiad) {
    pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby p = new pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby();
    List<pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> lp = p.getPotrzeba();

    String potrzeby = aktSzWywiad.getPotrzeby();

    pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba p1 = new pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba();
    p1.setOpis(potrzeby);
    p1.setRodzaj("");
    lp.add(p1);

    return p;

  }

  /**
   * Produces the same result as createCz1Cz2: one entry with the needs text and an empty rodzaj.
   */
  public static Dokument.TrescDokumentu.Wywiad.Potrzeby createCz1Cz2v4(Wywiad aktSzWywiad, ObjectFactory of) {
    Dokument.TrescDokumentu.Wywiad.Potrzeby p = new Dokument.TrescDokumentu.Wywiad.Potrzeby();
    List<Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> lp = p.getPotrzeba();

    String potrzeby = aktSzWywiad.getPotrzeby();

    Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba p1 = new Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba();
    p1.setOpis(potrzeby);
    p1.setRodzaj("");
    lp.add(p1);

    return p;
  }

  public static pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby createCz3Cz4v4(Wywiad aktSzWywiad) {
    pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby p = new pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby();
    List<pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> lp = p.getPotrzeba();

    String potrzeby = aktSzWywiad.getPotrzeby();

    pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba p1 = new pl.gov.telbelia.empatia.v4.wywiad.cz3i4.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba();
    p1.setOpis(potrzeby);
    p1.setRodzaj("");
    lp.add(p1);

    return p;
  }

  public static pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby createCz6v4(Wywiad aktSzWywiad) {
    pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby p = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby();
    List<pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> lp = p.getPotrzeba();

    String potrzeby = aktSzWywiad.getPotrzeby();

    pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba p1 = new pl.gov.telbelia.empatia.v4.wywiad.cz6.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba();
    p1.setOpis(potrzeby);
    p1.setRodzaj("");
    lp.add(p1);

    return p;
  }

  public static pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby createCz7v4(Wywiad aktSzWywiad) {
    pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby p = new pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby();
    List<pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> lp = p.getPotrzeba();

    String potrzeby = aktSzWywiad.getPotrzeby();

    pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba p1 = new pl.gov.telbelia.empatia.v4.wywiad.cz7.Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba();
    p1.setOpis(potrzeby);
    p1.setRodzaj("");
    lp.add(p1);

    return p;

  }


  /**
   * Builds the objects through the ObjectFactory. Unlike the part builders, it sets the entry's
   * rodzaj to the getPlanPomocy text instead of an empty string.
   */
  public static void create(Wywiad w, WywiadService ws, ObjectFactory of, Dokument.TrescDokumentu.Wywiad wywiad) {
    Dokument.TrescDokumentu.Wywiad.Potrzeby p = of.createDokumentTrescDokumentuWywiadPotrzeby();
    List<Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba> lp = p.getPotrzeba();

    String potrzeby = w.getPotrzeby();
    String rodzaj = w.getPlanPomocy();

    Dokument.TrescDokumentu.Wywiad.Potrzeby.Potrzeba p1 = of.createDokumentTrescDokumentuWywiadPotrzebyPotrzeba();
    p1.setOpis(potrzeby);
    p1.setRodzaj(rodzaj);
    lp.add(p1);
    wywiad.setPotrzeby(p);

  }

}
