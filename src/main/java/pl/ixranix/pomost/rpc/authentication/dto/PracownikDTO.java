package pl.ixranix.pomost.rpc.authentication.dto;

import java.util.UUID;

import pl.ixranix.pomost.orm.Grupa;

/**
 * A mutable bean describing an employee for the authentication RPC layer. It has a public
 * no-argument constructor and getter/setter pairs, with no validation, so every field may be null.
 */
public class PracownikDTO {

    /**
     * Uses the wrapper type Integer rather than int so that an unset id stays null instead of
     * becoming 0.
     */
    private Integer id;
    private UUID guid;
    private String login;
    private String imie;
    /**
     * Also an Integer, so null means no value was set rather than 0.
     */
    private Integer filia;
    private String nazwisko;
    private String nrBudynku;
    private String pietro;
    private String nrPokoju;

    /**
     * Holds only the name and level of the group, not the ORM entity itself, so this DTO stays
     * detached from persistence.
     */
    private GrupaDTO grupa;


    public Integer getId() {
        return id;
    }

    public UUID getGuid() {
        return guid;
    }

    public String getLogin() {
        return login;
    }

    public String getImie() {
        return imie;
    }

    public Integer getFilia() {
        return filia;
    }

    public String getNazwisko() {
        return nazwisko;
    }

    public String getNrBudynku() {
        return nrBudynku;
    }

    public String getPietro() {
        return pietro;
    }

    public String getNrPokoju() {
        return nrPokoju;
    }

    public GrupaDTO getGrupa() {
        return grupa;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setGuid(UUID guid) {
        this.guid = guid;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setImie(String imie) {
        this.imie = imie;
    }

    public void setFilia(Integer filia) {
        this.filia = filia;
    }

    public void setNazwisko(String nazwisko) {
        this.nazwisko = nazwisko;
    }

    public void setNrBudynku(String nrBudynku) {
        this.nrBudynku = nrBudynku;
    }

    public void setPietro(String pietro) {
        this.pietro = pietro;
    }

    public void setNrPokoju(String nrPokoju) {
        this.nrPokoju = nrPokoju;
    }

    public void setGrupa(GrupaDTO grupa) {
        this.grupa = grupa;
    }

    /**
     * A static nested class, so it can be created without a PracownikDTO instance.
     */
    public static class GrupaDTO {

        private String nazwa;
        private Grupa.Poziom poziom;

        public String getNazwa() {
            return nazwa;
        }

        public Grupa.Poziom getPoziom() {
            return poziom;
        }

        public void setNazwa(String nazwa) {
            this.nazwa = nazwa;
        }

        public void setPoziom(Grupa.Poziom poziom) {
            this.poziom = poziom;
        }

    }

}
