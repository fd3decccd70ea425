SELECT
    -- SDSP part D, rows D21 to D28 - beneficiaries of the given benefit codes with benefits
    -- starting in the given year, by the type of school named on the application attachment of
    -- the given kind.
    -- Columns - school type (BeneficjentZTypemSzkoly.TypSzkoly name), number of beneficiaries
    -- (INTEGER).
    z.wartosc_varchar AS typ_szkoly,
    CAST(COUNT(DISTINCT s.id_na_kogo) AS INTEGER) AS liczba
FROM swiadczenie s
JOIN decyzja d ON d.id_decyzji = s.id_decyzji
JOIN zalacznik_do_wniosku z ON z.id_wniosku = d.id_wniosku
    AND z.id_osoby = s.id_na_kogo
    AND z.kod = :kodTypuZalacznika
WHERE s.kod_swiadczenia IN (:kodySw)
  AND EXTRACT(YEAR FROM s.data_od) = :rok
  AND z.wartosc_varchar IS NOT NULL
GROUP BY z.wartosc_varchar
