// Stand-in for the Minecraft/Forge host.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> extends HumanoidModel<T> {
    public final ModelPart f_103374_;
    public final ModelPart f_103375_;
    public final ModelPart f_103376_;
    public final ModelPart f_103377_;
    public final ModelPart f_103378_;

    public PlayerModel(ModelPart root, boolean slim) {
        // slim is ignored here; Minecraft's model keeps it and also takes ear and cloak parts from
        // the root.
        super(root);
        this.f_103374_ = root.m_171324_("left_sleeve");
        this.f_103375_ = root.m_171324_("right_sleeve");
        this.f_103376_ = root.m_171324_("left_pants");
        this.f_103377_ = root.m_171324_("right_pants");
        this.f_103378_ = root.m_171324_("jacket");
    }

    /** The twelve parts by name, one box each; the stand-in draws no skin, so their sizes don't matter. */
    public static MeshDefinition createMesh() {
        MeshDefinition mesh = new MeshDefinition();
        for (String name : List.of("head", "hat", "body", "jacket", "right_arm", "right_sleeve", "left_arm", "left_sleeve",
                "right_leg", "right_pants", "left_leg", "left_pants")) {
            mesh.m_171576_().m_171599_(name, CubeListBuilder.m_171558_().m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F,
                    CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        }
        return mesh;
    }

    @Override
    protected List<ModelPart> parts() {
        List<ModelPart> parts = new ArrayList<>(super.parts());
        parts.addAll(List.of(f_103374_, f_103375_, f_103376_, f_103377_, f_103378_));
        return parts;
    }
}
