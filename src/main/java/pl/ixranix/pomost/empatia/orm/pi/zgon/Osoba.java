package pl.ixranix.pomost.empatia.orm.pi.zgon;

import java.io.Serializable;
import java.time.LocalDate;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder
@Entity(name = "zgonOsoba")
@Table(name = "CSIZS_UDOSTEPNIENIE_ZGON_OSOBA")
public class Osoba implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The key is the PESEL together with the udostepnienie. A PESEL may appear once per
     * udostepnienie, but in any number of them.
     */
    @EmbeddedId
    private Id id;

    /**
     * Data śmierci wskazanej osoby.
     */
    @Column(name = "DATA_ZGONU", nullable = false)
    private LocalDate dataZgonu;

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    @Builder
    @Embeddable
    public static class Id implements Serializable {

        private static final long serialVersionUID = 1L;

        @Column(name = "PESEL", length = 11, nullable = false)
        private String pesel;

        /**
         * This is part of the key, so it must be set before persisting and cannot be changed
         * afterwards.
         */
        @ManyToOne(optional = false)
        @JoinColumn(name = "ID_UDOSTEPNIENIA", nullable = false, updatable = false)
        private UdostepnienieZgon udostepnienie;
    }
}
