package pl.ixranix.piecza.service;

import java.util.Set;

import pl.ixranix.piecza.orm.DluznikSolidarny;
import pl.ixranix.pomost.orm.Odbiorca;

/**
 * Resolves the joint debtor for a set of recipients.
 */
public interface DluznikService {
    DluznikSolidarny znajdzLubStworz(Set<Odbiorca> odbiorcy);
}
