SELECT
    -- WRiSPZ-G table C - day-support facilities located in the municipality and counted in
    -- reports, by facility kind.
    -- Columns - facility kind (PodmiotGosp.RodzajPlacowkiWychowawczej name), number of facilities
    -- (INTEGER), number of those whose founder is not an own unit of the municipality (INTEGER).
    pg.rodzaj_placowki_wychowawczej,
    CAST(COUNT(*) AS INTEGER) AS ogolem,
    CAST(SUM(CASE WHEN pg.klasyfikacja_zalozyciela = :KLASYFIKACJA_OBCY THEN 1 ELSE 0 END) AS INTEGER) AS inne_podmioty
FROM podmiot_gosp pg
WHERE pg.typ_instytucji = :TYP_INSTYTUCJI
  AND pg.rodzaj_placowki_wychowawczej IN (:RODZAJE)
  AND pg.poziom_o_lokalizacji = :POZIOM_LOKALIZACJI
  AND pg.zachowanie_w_sprawozdaniach = :ZACHOWANIE_W_SPRAWOZDANIACH
GROUP BY pg.rodzaj_placowki_wychowawczej
