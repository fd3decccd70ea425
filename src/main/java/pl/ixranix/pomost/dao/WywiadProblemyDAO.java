package pl.ixranix.pomost.dao;

import java.util.List;

import javax.annotation.Nonnull;

import pl.ixranix.pomost.generic.AbstractSpringDAO;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.WywiadProblemy;

public interface WywiadProblemyDAO extends AbstractSpringDAO<WywiadProblemy, Integer> {

    /**
     * Wywiad must not be null; returns every WywiadProblemy row tied to it.
     */
    List<WywiadProblemy> znajdzDla(@Nonnull Wywiad wywiad);
}
