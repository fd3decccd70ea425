package pl.ixranix.pomost.orm;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Pozycja noty księgowej: tytuł, podstawa i kwota obciążenia oraz stan jej rozpatrzenia.
 */
@Entity
@Table(name = "POZYCJA_NOTY_KSIEGOWEJ")
@NoArgsConstructor
@Getter
@Setter
public class PozycjaNotyKsiegowej implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum Status {
        OCZEKUJACA_NA_DECYZJE
    }

    public enum KodPodstawyObciazenia {
    }

    /**
     * Each insert takes one value from the sequence. With allocationSize 1, no ids are reserved
     * ahead in memory.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "GEN_POZYCJA_NOTY_KSIEGOWEJ_ID")
    @SequenceGenerator(name = "GEN_POZYCJA_NOTY_KSIEGOWEJ_ID", sequenceName = "GEN_POZYCJA_NOTY_KSIEGOWEJ_ID", allocationSize = 1)
    @Column(name = "ID")
    private Integer id;

    /**
     * Only the day is stored; any time of day in the Date is lost on save.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA")
    private Date data;

    @Column(name = "TYTUL_OBCIAZENIA")
    private String tytulObciazenia;

    @Column(name = "PODSTAWA_OBCIAZENIA")
    private String podstawaObciazenia;

    /**
     * Stored by constant name, at most 50 characters, so renaming a constant leaves existing rows
     * unreadable.
     */
    @Enumerated(EnumType.STRING)
    @Column(name = "KOD_PODSTAWY_OBCIAZENIA", length = 50)
    private KodPodstawyObciazenia kodPodstawyObciazenia;

    /**
     * Holds up to 16 digits before the decimal point and 2 after, e.g. 1234567.89.
     */
    @Column(name = "KWOTA_OBCIAZENIA", precision = 18, scale = 2)
    private BigDecimal kwotaObciazenia;

    @Enumerated(EnumType.STRING)
    @Column(name = "STATUS", length = 30)
    private Status status;

    /**
     * Required: every item belongs to exactly one note, which is loaded only when first accessed.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_NOTY_KSIEGOWEJ", nullable = false)
    private NotaKsiegowa notaKsiegowa;
}
