SELECT
    -- SDSP part D, rows D11 to D14 - beneficiaries of the given benefit codes with benefits
    -- starting in the given year, listed as pupils on an application attachment of the given kind.
    -- Columns - age group (do20 up to 20 years of age in that year, do24 older), who receives the
    -- benefit (SAM_NA_SIEBIE for the adult benefit code received by the beneficiary himself,
    -- KTOS_NA_NIEGO otherwise), number of beneficiaries (INTEGER).
    x.wiek,
    x.kto,
    CAST(COUNT(DISTINCT x.id_osoby) AS INTEGER) AS liczba
FROM (
    SELECT
        s.id_na_kogo AS id_osoby,
        CASE WHEN :rok - EXTRACT(YEAR FROM o.data_ur) > 20 THEN 'do24' ELSE 'do20' END AS wiek,
        CASE WHEN s.id_odbiorcy_osoba = s.id_na_kogo THEN 'SAM_NA_SIEBIE' ELSE 'KTOS_NA_NIEGO' END AS kto
    FROM swiadczenie s
    JOIN decyzja d ON d.id_decyzji = s.id_decyzji
    JOIN zalacznik_do_wniosku z ON z.id_wniosku = d.id_wniosku
        AND z.id_osoby = s.id_na_kogo
        AND z.kod = :kodTypuZalacznika
    JOIN osoba o ON o.id_osoby = s.id_na_kogo
    WHERE s.kod_swiadczenia IN (:kodySw)
      AND EXTRACT(YEAR FROM s.data_od) = :rok
) x
GROUP BY x.wiek, x.kto
