package pl.ixranix.pomost.module.system.action.migracja;

/**
 * The kinds of records that the migration recognises.
 */
public enum Rodzaj {
    PODMIOT,
    OSOBA,
    RODZINA,
    PRACOWNIK,
    WNIOSEK,
    WYWIAD,
    SYTUACJA_OSOBY,
    SWIADCZENIE_WNIOSKOWANE_PRZYZNANE,
    DECYZJA,
    LISTA_WYPLAT,
    SWIADCZENIE_WYPLACONE,
    NIEBIESKA_KARTA
}
