SELECT
    -- OZPS - summary of the community interviews carried out in the period.
    -- Columns - number of interviews, number of distinct families interviewed, number of distinct
    -- persons listed on those interviews (all INTEGER).
    CAST(COUNT(DISTINCT w.id_wywiadu) AS INTEGER) AS liczba_wywiadow,
    CAST(COUNT(DISTINCT w.id_rodziny) AS INTEGER) AS liczba_rodzin,
    CAST(COUNT(DISTINCT wo.id_osoby) AS INTEGER) AS liczba_osob
FROM wywiad w
LEFT JOIN wywiad_osoba wo ON wo.id_wywiadu = w.id_wywiadu
WHERE w.data_wywiadu BETWEEN :DATA_OD AND :DATA_DO
