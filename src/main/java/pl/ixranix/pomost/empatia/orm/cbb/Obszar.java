package pl.ixranix.pomost.empatia.orm.cbb;

/**
 * Areas of social security of the central register (CBB): FA family allowances, PS social
 * assistance, SR maintenance fund, WP upbringing benefit. The names are those of the register's
 * area codes, so a code maps here by name.
 */
public enum Obszar {
    /**
     * Stored by name in a 10-character column, so renaming a constant breaks the rows already
     * saved.
     */
    FA,
    PS,
    SR,
    WP
}
