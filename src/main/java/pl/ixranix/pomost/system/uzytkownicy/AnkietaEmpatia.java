package pl.ixranix.pomost.system.uzytkownicy;

import pl.ixranix.pomost.orm.DaneUzytkownika;

public final class AnkietaEmpatia {

    public static boolean ankietaEmpatiaUzupelnionaDla(DaneUzytkownika daneUzytkownika) {
        // Only exact "T" counts as filled in; null or other values yield false.
        return "T".equals(daneUzytkownika.getAnkieta());
    }

}
