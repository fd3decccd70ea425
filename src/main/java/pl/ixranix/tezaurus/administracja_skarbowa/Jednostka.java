package pl.ixranix.tezaurus.administracja_skarbowa;

/**
 * A unit of the tax administration (a tax office), known by its code, the value the e-TW
 * documents carry as KodUrzedu.
 */
public record Jednostka(String kod) {
}
