package pl.ixranix.pomost.empatia.dao.pi.pesel;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.empatia.orm.pi.pesel.UdostepnieniePesel;
import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Lista;

public interface UdostepnieniePeselDAO extends AbstractSpringDAO<UdostepnieniePesel, UdostepnieniePesel.Id> {
    
    /**
     * Returns null when no unshared order exists for the PESEL.
     */
    UdostepnieniePesel znajdzUdostepnieniaDoWeryfikacji(@Nonnull String pesel);
    
    List<UdostepnieniePesel> znajdzUdostepnieniaDoWeryfikacji();
    
    List<UdostepnieniePesel> znajdzUdostepnieniaZweryfikowane(@Nonnull Lista lista);
    
    /**
     * Returns each PESEL once per list, with null and blank values left out.
     */
    List<String> znajdzPeseleOsobNaLiscie(@Nonnull Lista lista);
    
    /**
     * Removes only pending entries older than the given order time, limited to the given PESELs.
     */
    void usunDoWeryfikacjiWczesniejszeUdostepnienia(LocalDateTime chwilaZlecenia, Set<String> pesele);
}
