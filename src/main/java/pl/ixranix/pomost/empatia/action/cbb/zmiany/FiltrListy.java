package pl.ixranix.pomost.empatia.action.cbb.zmiany;

import java.time.LocalDate;

import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacji;
import pl.ixranix.pomost.orm.Pracownik;

/**
 * The filter of the list of operations sent to the central register: by worker, by state and by
 * the days the operations were made in; an empty field does not filter.
 */
public class FiltrListy {

    /**
     * Any field may be null, and a null field adds no condition to the list.
     */
    private Pracownik pracownik;
    private ZnacznikOperacji.Stan stan;
    /**
     * dataOd and dataDo bound the days the operations were made in. Either may be null, which
     * leaves that side open.
     */
    private LocalDate dataOd;
    private LocalDate dataDo;

    public Pracownik getPracownik() {
        return pracownik;
    }

    public void setPracownik(Pracownik pracownik) {
        this.pracownik = pracownik;
    }

    public ZnacznikOperacji.Stan getStan() {
        return stan;
    }

    public void setStan(ZnacznikOperacji.Stan stan) {
        this.stan = stan;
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
