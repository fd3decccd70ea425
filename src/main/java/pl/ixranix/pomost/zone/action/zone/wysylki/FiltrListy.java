package pl.ixranix.pomost.zone.action.zone.wysylki;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;

/**
 * Shipment list filter; equality and hash code ignore the object field, so any two filters compare
 * equal.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(exclude = "obiekt")
@ToString
public class FiltrListy {

    private Swiadczenie obiekt;
}
