package pl.ixranix.pomost.module.bilans.action;

/**
 * One person of the sample data of the family characteristics report (/reports/Test.jrxml): the
 * report reads id, imie and nazwisko through the getters.
 */
public class Person {

    private final Long id;
    private final String imie;
    private final String nazwisko;

    public Person(Long id, String imie, String nazwisko) {
        this.id = id;
        this.imie = imie;
        this.nazwisko = nazwisko;
    }

    public Long getId() {
        return id;
    }

    public String getImie() {
        return imie;
    }

    public String getNazwisko() {
        return nazwisko;
    }
}
