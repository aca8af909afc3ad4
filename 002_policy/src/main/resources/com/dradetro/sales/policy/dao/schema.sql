create sequence if not exists tmc_price_config_seq;
create sequence if not exists tmc_price_expression_seq;
create sequence if not exists evaluate_expression_seq;
create sequence if not exists service_fee_expression_seq;

create table if not exists tmc_price_config (
    tmc_price_config_id bigint primary key,
    airways varchar(64)
);

create table if not exists tmc_price_expression (
    tmc_price_expression_id bigint primary key,
    corporation_sn varchar(64),
    business_type varchar(32),
    expression_name varchar(1024),
    netprice varchar(1024)
);

create table if not exists evaluate_expression (
    expression_id bigint primary key,
    refer_sn varchar(64),
    left_value varchar(64),
    operator varchar(16),
    right_value varchar(64)
);

create table if not exists service_fee_expression (
    service_fee_expression_id bigint primary key,
    tmc_price_expression_id bigint references tmc_price_expression (tmc_price_expression_id) on delete cascade,
    price_type varchar(32),
    expression_value varchar(1024),
    calculate_unit varchar(32),
    trip_type varchar(32)
);
