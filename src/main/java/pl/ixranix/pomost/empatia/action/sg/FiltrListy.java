package pl.ixranix.pomost.empatia.action.sg;

import java.time.LocalDate;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * The filter of the list of SG report orders: by the worker who ordered and by the days the
 * orders were placed in; an empty field does not filter.
 */
public class FiltrListy {

    /**
     * A null worker or date leaves that criterion out. dataOd and dataDo bound the order days, and
     * each side is optional on its own.
     */
    private Pracownik pracownik;
    private LocalDate dataOd;
    private LocalDate dataDo;

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public LocalDate getDataOd() {
        return dataOd;
    }

    public void setDataOd(LocalDate dataOd) {
        this.dataOd = dataOd;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }

    public void setDataDo(LocalDate dataDo) {
        this.dataDo = dataDo;
    }
}
