package pl.ixranix.pomost.rest.podmiotgospodarczy.dto;

import java.time.LocalDate;
import java.util.Set;

import javax.validation.constraints.NotNull;

import lombok.Data;

import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.rest.model.Stronicowanie;
import pl.ixranix.pomost.util.Archiwum;

/**
 * Search criteria for economic entities. Only stronicowanie is required by validation, and every
 * other field may be null.
 */
@Data
public class PodmiotGospodarczyWyszukiwanie {

    private Set<PodmiotGosp.TypInstytucji> typyInstytucji;
    private Archiwum widocznosc;
    private String nazwa;
    private String nip;
    private String regon;
    private String nrb;
    /**
     * Both ends of the creation-date range are optional and are separate fields, so either bound
     * can be given alone.
     */
    private LocalDate dataUtworzeniaOd;
    private LocalDate dataUtworzeniaDo;
    private Adres adres;
    @NotNull
    private Stronicowanie stronicowanie;
}
