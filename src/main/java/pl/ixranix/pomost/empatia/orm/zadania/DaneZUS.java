package pl.ixranix.pomost.empatia.orm.zadania;

import java.io.Serializable;
import java.time.LocalDate;
import java.time.LocalDateTime;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;

/**
 * Data of a ZUS order: its kind, the period asked about, when it was placed, the number ZUS gave
 * it, the state ZUS last reported and whether the OK-WUD document was generated from it.
 */
@Embeddable
public class DaneZUS implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Z1P contributions, Z3 insurance data, Z4 benefits.
     */
    public enum RodzajZlecenia {
        /**
         * Stored by name in a 10-character column, so renaming a constant leaves stored rows
         * unreadable.
         */
        Z1P,
        Z3,
        Z4
    }

    /**
     * The state of the order as ZUS reports it; the constants carry the names of the ZUS schema's
     * order statuses (StatusZleceniaEnumTyp), to which they are mapped by name.
     */
    public enum StatusZlecenia {
    }

    @Column(name = "ZUS_RODZAJ_ZLECENIA", length = 10)
    @Enumerated(EnumType.STRING)
    private RodzajZlecenia rodzajZlecenia;

    /**
     * Stored by name in a 30-character column. A constant's name must fit in 30 characters and
     * match the stored text.
     */
    @Column(name = "ZUS_STATUS_ZLECENIA", length = 30)
    @Enumerated(EnumType.STRING)
    private StatusZlecenia statusZlecenia;

    /**
     * The period asked about; nothing here checks that dataOd is not after dataDo.
     */
    @Column(name = "ZUS_DATA_OD")
    private LocalDate dataOd;

    @Column(name = "ZUS_DATA_DO")
    private LocalDate dataDo;

    @Column(name = "ZUS_MOMENT_ZLECENIA")
    private LocalDateTime momentZlecenia;

    @Column(name = "ZUS_NR_ZLECENIA", length = 100)
    private String nrZlecenia;

    /**
     * Boolean, so besides true and false it may be null when it was never set.
     */
    @Column(name = "ZUS_WYGENEROWANO_OK_WUD")
    private Boolean wygenerowanoOkWud;

    /**
     * The with methods return this so an order can be built in one chain.
     */
    public DaneZUS withRodzajZlecenia(RodzajZlecenia rodzajZlecenia) {
        this.rodzajZlecenia = rodzajZlecenia;
        return this;
    }

    public StatusZlecenia getStatusZlecenia() {
        return statusZlecenia;
    }

    public void setStatusZlecenia(StatusZlecenia statusZlecenia) {
        this.statusZlecenia = statusZlecenia;
    }

    /**
     * Goes through the setter, so both ways of setting the status behave the same.
     */
    public DaneZUS withStatusZlecenia(StatusZlecenia statusZlecenia) {
        setStatusZlecenia(statusZlecenia);
        return this;
    }

    public LocalDate getDataOd() {
        return dataOd;
    }

    public DaneZUS withDataOd(LocalDate dataOd) {
        this.dataOd = dataOd;
        return this;
    }

    public LocalDate getDataDo() {
        return dataDo;
    }

    public DaneZUS withDataDo(LocalDate dataDo) {
        this.dataDo = dataDo;
        return this;
    }

    public DaneZUS withMomentZlecenia(LocalDateTime momentZlecenia) {
        this.momentZlecenia = momentZlecenia;
        return this;
    }

    public String getNrZlecenia() {
        return nrZlecenia;
    }

    public DaneZUS withNrZlecenia(String nrZlecenia) {
        this.nrZlecenia = nrZlecenia;
        return this;
    }

    public void setWygenerowanoOkWud(Boolean wygenerowanoOkWud) {
        this.wygenerowanoOkWud = wygenerowanoOkWud;
    }
}
