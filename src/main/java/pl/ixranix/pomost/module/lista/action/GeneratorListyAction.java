package pl.ixranix.pomost.module.lista.action;

/**
 * Generator of payment lists at /generatorListyWyplat: the dispatch methods prepareTworzenie
 * (the generator's page) and generowanie (builds the lists), with their services, are those of
 * {@link ListaAction}.
 */
public class GeneratorListyAction extends ListaAction {
}
