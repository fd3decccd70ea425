SELECT
    -- WRiSPZ-G table A - supporting families of the municipality in the half-year.
    -- Columns - number of supporting families whose appointment overlaps the period (_A_01,
    -- INTEGER), number of families that a supporting family helped in the period (_A_02, INTEGER).
    (SELECT CAST(COUNT(*) AS INTEGER)
       FROM rodzina r
      WHERE r.czy_wspierajaca = :CZY_WSPIERAJACA
        AND (r.wspierajaca_data_ustanowienia IS NULL OR r.wspierajaca_data_ustanowienia <= :DATA_DO)
        AND (r.wspierajaca_data_rozwiazania IS NULL OR r.wspierajaca_data_rozwiazania >= :DATA_OD)) AS rodziny_wspierajace,
    (SELECT CAST(COUNT(DISTINCT rr.id_rodziny) AS INTEGER)
       FROM rodzina_rodzina_wspierajaca rr
      WHERE (rr.data_od IS NULL OR rr.data_od <= :DATA_DO)
        AND (rr.data_do IS NULL OR rr.data_do >= :DATA_OD)) AS rodziny_wspierane
FROM rdb$database
