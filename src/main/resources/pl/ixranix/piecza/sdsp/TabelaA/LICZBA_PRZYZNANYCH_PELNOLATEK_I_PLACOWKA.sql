SELECT
    -- SDSP part A - number of benefits granted for the period (benefit start date in the period) for
    -- each of the given benefit codes.
    -- Columns - number of benefits (INTEGER), benefit code.
    CAST(COUNT(*) AS INTEGER) AS liczba,
    s.kod_swiadczenia
FROM swiadczenie s
WHERE s.kod_swiadczenia IN (:kody)
  AND s.data_od BETWEEN :dataOd AND :dataDo
GROUP BY s.kod_swiadczenia
