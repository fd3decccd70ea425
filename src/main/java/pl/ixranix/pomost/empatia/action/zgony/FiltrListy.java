package pl.ixranix.pomost.empatia.action.zgony;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import pl.ixranix.pomost.orm.Pracownik;

/**
 * Filter for the death-register sharing list; every field may be null, and the service gets the
 * whole object as is.
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FiltrListy {

    private LocalDate dataOd;

    private LocalDate dataDo;

    private Pracownik pracownik;
}
