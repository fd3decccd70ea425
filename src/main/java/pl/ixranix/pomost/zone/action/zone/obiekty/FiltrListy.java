package pl.ixranix.pomost.zone.action.zone.obiekty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import pl.ixranix.pomost.zone.orm.obiekty.Swiadczenie;

/**
 * List filter for benefit objects; equality and hash code ignore the state field, so any two
 * filters compare equal.
 */
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Data
@EqualsAndHashCode(exclude = "stan")
@ToString
public class FiltrListy {

    private Swiadczenie.Stan stan;
}
