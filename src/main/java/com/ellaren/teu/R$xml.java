package com.ellaren.teu;

/** @noinspection ALL*/
public final class R$xml {
    /**
     * The xml type byte is 0x11, with its own index space that restarts at 0. 0x7f110000 and
     * 0x7f0e0000 therefore share low bits but name different resources.
     */
    public static final int anythink_bk_gdt_file_path = 0x7f110000;
    public static final int anythink_bk_mtg_file_path = 0x7f110001;
    public static final int anythink_bk_sigmob_file_path = 0x7f110002;
    public static final int anythink_bk_tt_file_path = 0x7f110003;
    public static final int anythink_file_paths = 0x7f110004;
    public static final int bd_file_paths = 0x7f110005;
    public static final int gdt_file_path = 0x7f110006;
    public static final int ksad_file_paths = 0x7f110007;
    public static final int mtg_provider_paths = 0x7f110008;
    public static final int network_security_config = 0x7f110009;
    /**
     * This is the last index, 0x0a, so the xml type holds 11 entries, numbered in name order.
     */
    public static final int sigmob_provider_paths = 0x7f11000a;
}
