package pl.ixranix.pomost.empatia.orm.zadania;

import java.io.Serializable;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.orm.Wniosek;

/**
 * On whose behalf a task for the central systems runs: the worker who started it and, when the
 * task concerns them, the person and the application. Each part may be missing (a scheduled task
 * has none).
 */
@Embeddable
public class Kontekst implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All three links may be null. When all are null, Hibernate loads the whole Kontekst as null,
     * which is why Zadanie.getKontekst replaces it.
     */
    @ManyToOne
    @JoinColumn(name = "ID_OSOBY")
    private Osoba osoba;

    @ManyToOne
    @JoinColumn(name = "ID_PRACOWNIKA")
    private Pracownik pracownik;

    @ManyToOne
    @JoinColumn(name = "ID_WNIOSKU")
    private Wniosek wniosek;

    public Osoba getOsoba() {
        return osoba;
    }

    public void setOsoba(Osoba osoba) {
        this.osoba = osoba;
    }

    /**
     * The with methods go through the setters and return this, so a context can be built in one
     * chain.
     */
    public Kontekst withOsoba(Osoba osoba) {
        setOsoba(osoba);
        return this;
    }

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public Kontekst withPracownik(Pracownik pracownik) {
        setPracownik(pracownik);
        return this;
    }

    public Wniosek getWniosek() {
        return wniosek;
    }

    public void setWniosek(Wniosek wniosek) {
        this.wniosek = wniosek;
    }

    public Kontekst withWniosek(Wniosek wniosek) {
        setWniosek(wniosek);
        return this;
    }
}
