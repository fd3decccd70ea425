package pl.ixranix.integracja.edoreczenia;

import java.util.function.Supplier;

/**
 * Gives the parameters of the next access token request.
 */
public interface DostawcaParametrowTokenuDostepowego extends Supplier<ParametryPobraniaTokenuDostepowego> {

    /**
     * Called once per token request, so each request may get fresh parameters.
     */
    @Override
    ParametryPobraniaTokenuDostepowego get();
}
